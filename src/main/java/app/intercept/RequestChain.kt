// The marker supertype of RequestInterceptor (like its siblings here, it has no members).
package app.intercept

interface RequestChain
