// Stands in for the synthetic access class that javac adds to the private constructors of AppAuth's
// request classes (TokenRequest, RegistrationRequest): it only marks the constructor, and callers
// pass null.
package app.auth.model;

public final class Builder {

    private Builder() {
    }
}
