/*
 * Wraps a single xindiandata object in content, which stays null until setContent is called.
 */
package org.evlerel.zgcclient.beans;

public class XindianResultDetail {
	public xindiandata content;

	public xindiandata getContent() {
		return content;
	}

	public void setContent(xindiandata content) {
		this.content = content;
	}

}
