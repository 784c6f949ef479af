/*
 * Declares five no-argument callback methods that an implementing class must supply.
 */
package lanviren.game.pair.match.manager;

public interface ZaReklame {
	void PraviChooserIzReklame();
	void NovaIgraIzReklame();
	void QuitIzRotira();
	void MenjaMuteIzRotiraPauze();
	void GasiChartBoost();
}
