/*
 * Stand-in for BJCA's EnvType (cn.org.bjca.sdk), a signing service that is not rebuilt: the CA
 * environment, public or integration; each keeps its own certificate.
 */
package cn.org.bjca.sdk.core.values;

public enum EnvType {
    PUBLIC,
    INTEGRATE
}
