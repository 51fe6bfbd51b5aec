package com.netease.nimlib.a;

/**
 * Setters shift by one name: a(String) sets b and b(String) sets c.
 */
public final class b_2 {
    public int a;

    public String b;

    public String c;

    public final int a() {
        return a;
    }

    public final void a(int type) {
        this.a = type;
    }

    public final void a(String key) {
        this.b = key;
    }

    public final String b() {
        return b;
    }

    public final void b(String value) {
        this.c = value;
    }

    public final String c() {
        return c;
    }
}
