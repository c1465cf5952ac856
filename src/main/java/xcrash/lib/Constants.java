/*
 * Declares an empty final class whose private constructor blocks any instantiation.
 */
package xcrash.lib;

public final class Constants {

    private Constants() {
    }

}
