/*
 * Empty generic interface parameterised by key and value types, with no members.
 */
package app.intercept

interface KeyValueMap<KEY, VALUE> {}
