/*
 * An empty class with no fields or methods; only its type distinguishes it.
 */
package app.exercise.model;

public class EmptyModel {
}
