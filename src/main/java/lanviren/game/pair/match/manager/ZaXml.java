/*
 * Keeps four settings of the ResourcesManager singleton between runs: PisiXml joins them with
 * semicolons and overwrites the private file with that one line, and readFromFile returns the
 * file's text. Both reach the file through the singleton's activity, so it must be set first. A
 * missing file or failed read only logs and yields an empty string.
 */
package lanviren.game.pair.match.manager;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

// saved settings: mute;scoreTime;nivoTurn;nivoEndless in the app's private files
public class ZaXml {
	private static final String IME_FAJLA = "podesavanja.txt";

	public void PisiXml() {
		ResourcesManager rm = ResourcesManager.getInstance();
		String xml = rm.mute + ";" + rm.scoreTime + ";" + rm.nivoTurn + ";"
				+ rm.nivoEndless;
		try {
			OutputStreamWriter pisac = new OutputStreamWriter(
					rm.activity.openFileOutput(IME_FAJLA, Context.MODE_PRIVATE));
			pisac.write(xml);
			pisac.close();
			Log.d("PisiXml()", xml);
		} catch (IOException e) {
			Log.e("PisiXml()", "Nije upisano: " + e.toString());
		}
	}

	public String readFromFile() {
		StringBuilder xml = new StringBuilder();
		try {
			BufferedReader citac = new BufferedReader(new InputStreamReader(
					ResourcesManager.getInstance().activity.openFileInput(IME_FAJLA)));
			String red;
			// Lines are joined with no separator, so the saved single line comes back as written.
			while ((red = citac.readLine()) != null)
				xml.append(red);
			citac.close();
		} catch (IOException e) {
			Log.d("readFromFile()", "Nema podesavanja: " + e.toString());
		}
		return xml.toString();
	}
}
