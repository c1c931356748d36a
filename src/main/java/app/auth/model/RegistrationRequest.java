package app.auth.model;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describes a dynamic client registration request to an authorization server.
 */
public class RegistrationRequest {

    /**
     * Registration request parameter names.
     */
    public static final Set<String> REGISTRATION_PARAMETERS =
            ParameterUtils.setOf(
                    "redirect_uris",
                    "response_types",
                    "grant_types",
                    "application_type",
                    "subject_type",
                    "token_endpoint_auth_method");

    /**
     * The application type to be registered, always "native".
     */
    public final String applicationType;

    /**
     * The redirect URIs the application will use with the authorization endpoint.
     */
    public final List<Uri> redirectUris;

    /**
     * The configuration of the authorization server with which this client should be registered.
     */
    public final ServiceConfiguration configuration;

    /**
     * Additional parameters to include in the registration request.
     */
    public final Map<String, String> additionalParameters;

    /**
     * The OAuth 2.0 "response types" for which the client intends to use this registration.
     */
    public final List<String> responseTypes;

    /**
     * The OAuth 2.0 "grant types" for which the client intends to use this registration.
     */
    public final List<String> grantTypes;

    /**
     * The subject type that should be used to identify the client to the authorization server.
     */
    public final String subjectType;

    /**
     * The token endpoint authentication method; always `null` here.
     */
    public final String tokenEndpointAuthMethod;


    /**
     * Keeps every argument by reference. The lists and the map are neither copied nor checked for
     * null, so a caller that changes them afterwards also changes this request.
     */
    public RegistrationRequest(ServiceConfiguration configuration,
                               List<Uri> redirectUris,
                               List<String> responseTypes,
                               List<String> grantTypes,
                               String subjectType,
                               String tokenEndpointAuthMethod,
                               Map<String, String> additionalParameters,
                               Builder builder) {
        this.applicationType = "native";
        this.configuration = configuration;
        // Redirect URIs, response types and grant types stay in the caller's order. No defaults
        // are filled in when a list is null or empty.
        this.redirectUris = redirectUris;
        this.responseTypes = responseTypes;
        this.grantTypes = grantTypes;
        this.subjectType = subjectType;
        this.tokenEndpointAuthMethod = null;
        // Kept as passed. Nothing here checks its keys against REGISTRATION_PARAMETERS.
        this.additionalParameters = additionalParameters;
    }

}
