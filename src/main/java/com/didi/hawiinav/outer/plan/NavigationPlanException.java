/*
 * A checked exception that carries only a message, so callers must catch it or declare it.
 */
package com.didi.hawiinav.outer.plan;

/**
 * Thrown when a planned route's data can't be had.
 */
public class NavigationPlanException extends Exception {
    public NavigationPlanException(String message) {
        super(message);
    }
}
