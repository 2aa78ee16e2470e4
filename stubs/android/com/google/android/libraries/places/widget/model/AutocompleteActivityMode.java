/*
 * Stand-in for the Places SDK's AutocompleteActivityMode (com.google.android.libraries.places:places),
 * written from the app's calls.
 */
package com.google.android.libraries.places.widget.model;

/** How the autocomplete screen is shown; the stand-in's screen is always full. */
public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
