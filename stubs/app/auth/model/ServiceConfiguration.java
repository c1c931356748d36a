// Stands in for AppAuth's AuthorizationServiceConfiguration under another name: the real class,
// built from the authorization and token endpoints, or copied from a real configuration.
package app.auth.model;

import android.net.Uri;

import net.openid.appauth.AuthorizationServiceConfiguration;

public class ServiceConfiguration extends AuthorizationServiceConfiguration {

    public ServiceConfiguration(Uri authorizationEndpoint, Uri tokenEndpoint) {
        super(authorizationEndpoint, tokenEndpoint);
    }

    public ServiceConfiguration(AuthorizationServiceConfiguration configuration) {
        super(configuration.authorizationEndpoint, configuration.tokenEndpoint,
                configuration.registrationEndpoint, configuration.endSessionEndpoint);
    }
}
