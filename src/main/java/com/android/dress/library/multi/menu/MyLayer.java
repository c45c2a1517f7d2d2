/*
 * An engine node with nothing added, used as a menu container.
 */
package com.android.dress.library.multi.menu;

import com.wiyun.engine.nodes.Node;

public class MyLayer extends Node {
}
