/*
 * Event object that carries one boolean flag in a public field.
 */
package app.route.event;

public class FlagEvent {

    public boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }
}
