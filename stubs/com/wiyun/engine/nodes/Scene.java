/* Stand-in for the WiYun engine's scene: the node that the Director runs. */
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public void onDirectorScreenCaptured(String path) {
	}
}
