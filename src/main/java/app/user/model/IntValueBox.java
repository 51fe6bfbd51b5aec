/*
 * Boxes one int that can be read or replaced through the getter and setter or directly through the
 * public field.
 */
package app.user.model;

public class IntValueBox {
    public int value;
    public int getValue(){
        return value;
    }
    public void setValue(int value){
        this.value=value;
    }
    public IntValueBox(int _value){
        value=_value;
    }
}
