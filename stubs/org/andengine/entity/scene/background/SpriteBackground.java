// Stand-in for AndEngine's SpriteBackground: a sprite behind a scene.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;

public class SpriteBackground extends Background {
	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		super(new Color(0, 0, 0));
		this.mSprite = pSprite;
	}
}
