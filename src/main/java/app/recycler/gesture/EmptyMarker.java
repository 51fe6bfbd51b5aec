/*
 * Class with no fields or methods; its instances carry no data.
 */
package app.recycler.gesture;

public class EmptyMarker {
}
