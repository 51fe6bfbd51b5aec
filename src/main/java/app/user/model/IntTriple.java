/*
 * Holds three public mutable ints that the constructor sets together.
 */
package app.user.model;

public class IntTriple {
    public int first;
    public int second;
    public int third;


    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
