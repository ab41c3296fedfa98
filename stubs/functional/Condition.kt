// Stand-in for the marker supertype of functional.Predicate (from a small unidentified library);
// it has no members.
package functional

interface Condition
