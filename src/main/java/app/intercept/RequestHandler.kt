/*
 * Empty generic interface parameterised by request and response types, with no members.
 */
package app.intercept

interface RequestHandler<REQ, RES> {}
