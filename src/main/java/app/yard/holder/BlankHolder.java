/*
 * Carries no data, so an instance tells its receiver only its type.
 */
package app.yard.holder;

public class BlankHolder {
}
