/*
 * Pairs an int key with an arbitrary payload object, which may be null.
 */
package app.user.model;

public class IntObjectPair {
    public int key;
    public Object payload;
    public IntObjectPair(int key, Object payload){
        this.key=key;
        this.payload=payload;
    }
}
