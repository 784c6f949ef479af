/*
 * Picks the card count, column count, move limit, board origin, zoom and timer height for the
 * current level. The constructor fills these at once by reading kojiNivo and the camera centre
 * from the ResourcesManager singleton, so that singleton and its camera must be ready before
 * construction. The getters then hand the values out unchanged.
 */
package lanviren.game.pair.match.manager;

public class Varijable {
	/**
	 * In every listed level this divides evenly by kolona, for example level 12 gives 32 / 8 = 4.
	 */
	int kolkoKarata;
	int kolona;
	float pXDe;
	/**
	 * This is the camera centre X minus about 89 to 90 for each column after the first, for
	 * example 4 columns give 179 + 89 = 268.
	 */
	float pYDe;
	float zoom;
	float tajmerY;
	int limitPoteza;

	public Varijable() {
		vadiVarijable();
	}

	/**
	 * The defaults are set first, and then a chain of independent ifs overrides them. A negative
	 * kojiNivo matches no branch, so limitPoteza stays 4 and the position and count fields keep
	 * their previous values, which are zero on the first call. Calling this again re-reads the
	 * current level and camera.
	 */
	public void vadiVarijable() {
		zoom = 1;
		tajmerY = 712;
		limitPoteza = 4;

		// Level 0 is the only level that keeps the board at the camera centre Y, with a single
		// allowed move.
		if (ResourcesManager.getInstance().kojiNivo == 0) {
			kolkoKarata = 2;
			kolona = 2;
			limitPoteza = 1;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY();
		}
		if (ResourcesManager.getInstance().kojiNivo == 1) {
			kolkoKarata = 4;
			kolona = 2;
			limitPoteza = 5;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 134f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 2) {
			kolkoKarata = 6;
			kolona = 3;
			limitPoteza = 9;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 179f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 134f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 3) {
			kolkoKarata = 6;
			kolona = 3;
			limitPoteza = 7;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 179f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 134f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 4) {
			kolkoKarata = 8;
			kolona = 4;
			limitPoteza = 11;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 179f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 134f;
		}

		if (ResourcesManager.getInstance().kojiNivo == 5) {
			kolkoKarata = 10;
			kolona = 5;
			limitPoteza = 13;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 358f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 134f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 6) {
			kolkoKarata = 12;
			kolona = 6;
			limitPoteza = 19;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 358f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 134f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 7) {
			kolkoKarata = 12;
			kolona = 4;
			limitPoteza = 19;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 179f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 220f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 8) {
			kolkoKarata = 12;
			kolona = 4;
			limitPoteza = 17;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 179f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 220f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 9) {
			kolkoKarata = 18;
			kolona = 6;
			limitPoteza = 31;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 358f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 220f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 10) {
			kolkoKarata = 18;
			kolona = 6;
			limitPoteza = 29;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 358f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 220f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 11) {
			kolkoKarata = 24;
			kolona = 8;
			limitPoteza = 35;
			// From level 11 up, zoom goes down while tajmerY goes up, for example level 14 uses
			// 0.6 and 902.
			zoom = 0.8f;
			tajmerY = 772;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 537f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 220f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 12) {
			kolkoKarata = 32;
			kolona = 8;
			limitPoteza = 45;
			zoom = 0.7f;
			tajmerY = 822;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 537f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 330f;
		}
		if (ResourcesManager.getInstance().kojiNivo == 13) {
			kolkoKarata = 36;
			kolona = 9;
			limitPoteza = 45;
			zoom = 0.7f;
			tajmerY = 822;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 537f - 179f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 330f;
		}
		
		if (ResourcesManager.getInstance().kojiNivo == 14) {
			kolkoKarata = 40;
			kolona = 10;
			limitPoteza = 61;
			zoom = 0.6f;
			tajmerY = 902;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 716f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 330f;
		}
		
		// This is the only open-ended branch, so every level from 15 up shares one layout.
		if (ResourcesManager.getInstance().kojiNivo >= 15) {
			kolkoKarata = 50;
			kolona = 10;
			// The move limit shrinks by one per level, for example level 15 gives 80 and level 20
			// gives 75. It reaches 0 at level 95.
			limitPoteza = 95-ResourcesManager.getInstance().kojiNivo;
			zoom = 0.6f;
			tajmerY = 932;
			pXDe = ResourcesManager.getInstance().camera.getCenterX() - 716f - 89f;
			pYDe = ResourcesManager.getInstance().camera.getCenterY() + 440f;
		}
		
	}

	public int get_kolkoKarata() {
		return kolkoKarata;
	}

	public int get_kolona() {
		return kolona;
	}

	public float get_pXDe() {
		return pXDe;
	}

	public float get_pYDe() {
		return pYDe;
	}
	
	public float get_zoom() {
		return zoom;
	}
	
	public float get_tajmerY() {
		return tajmerY;
	}
	
	/**
	 * The int field is widened to float on return.
	 */
	public float get_limitPoteza() {
		return limitPoteza;
	}
}
