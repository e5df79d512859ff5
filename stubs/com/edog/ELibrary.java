package com.edog;

/**
 * Stand-in for the protection library that the protected build shipped. Every class of the app
 * calls {@code ELibrary.getLibrary().i1("...")} in its static block; this stand-in keeps nothing and
 * decodes nothing, so the calls stay as given and do no work.
 */
public class ELibrary {

    private static final ELibrary LIBRARY = new ELibrary();

    public static ELibrary getLibrary() {
        return LIBRARY;
    }

    public void i1(String data) {
    }
}
