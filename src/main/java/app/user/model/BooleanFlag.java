/*
 * Wraps one mutable boolean so it can be passed and changed as an object.
 */
package app.user.model;

public class BooleanFlag {
    public boolean enabled;
    public BooleanFlag(boolean _enabled){
        enabled=_enabled;
    }
}
