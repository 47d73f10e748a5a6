// Stands in for com.jaldara.libs.base.install.InstallStatus of the jaldara base library: the stage
// of one install.
package com.jaldara.libs.base.install;

public enum InstallStatus {
	WAIT, PREPARE, INSTALLINGAPK
}
