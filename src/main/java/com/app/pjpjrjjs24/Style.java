package com.app.pjpjrjjs24;

/**
 * A layer's group style.
 */
public final class Style {
}
