/*
 * Wraps one mutable String name, stored exactly as it is passed in.
 */
package app.model;

public class NameHolder {

    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
