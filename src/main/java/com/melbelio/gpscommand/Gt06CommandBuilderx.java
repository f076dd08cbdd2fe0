/*
 * Declares an empty public class with no members.
 */
package com.melbelio.gpscommand;

public class Gt06CommandBuilderx {
}
