/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package it.zenvolio.handroix.core;

public class Core {
}
