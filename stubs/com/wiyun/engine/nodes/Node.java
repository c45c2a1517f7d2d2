/* Stand-in for the WiYun engine's node: position, size, parent and children in z order. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Node {
	private float x, y, width, height;
	private int z;
	private Node parent;
	private final List<Node> children = new ArrayList<>();

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public WYRect getBoundingBox() {
		return WYRect.make(x, y, width, height);
	}

	/**
	 * Sums only ancestor positions, where the engine applies each node's full transform, so scale
	 * and rotation are ignored here.
	 */
	public WYRect getBoundingBoxRelativeToWorld() {
		WYRect rect = getBoundingBox();
		for (Node p = parent; p != null; p = p.parent) {
			rect.x += p.x;
			rect.y += p.y;
		}
		return rect;
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.z = z;
		children.add(child);
		children.sort(Comparator.comparingInt((Node n) -> n.z));
	}

	public void removeAllChildren() {
		children.clear();
	}

	public List<Node> getChildren() {
		return children;
	}

	public void setClipRect(WYRect rect, boolean world) {
		// Nothing renders here, so nothing is clipped.
	}
}
