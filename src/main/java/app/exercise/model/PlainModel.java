/*
 * An empty class with no fields or methods; it carries no data beyond its type.
 */
package app.exercise.model;

public class PlainModel {
}
