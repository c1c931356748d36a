// Stands in for the obfuscated library constant that the decompiled token callback reads into an
// unused local of the service-configuration type: e is null.
package lc;

import net.openid.appauth.AuthorizationServiceConfiguration;

public class f_2 {
    public static final AuthorizationServiceConfiguration e = null;
}
