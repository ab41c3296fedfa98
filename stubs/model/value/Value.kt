// Stand-in for the value interface of a small unidentified library that model.value.StringValue
// implements; only its one property is used.
package model.value

interface Value {
    val value: String
}
