/*
 * Concrete executor that keeps every base default, so exec only performs the web jump and never
 * checks permission.
 */
package com.dornemex.mobile.healthmanagement.config.executor;

public class CommonExecutor extends ConfigExecutor {

}
