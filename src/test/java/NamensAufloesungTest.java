/*
 * Tests drive a NamensAufloesung window through its private AWT controls, read by reflection, and
 * fire action events as a user would. Each test gets a fresh window from the Before method, which
 * the After method disposes. Tests check the resolved address, the error text for an unknown name,
 * the reachability message and the exit code on closing.
 */
import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NamensAufloesungTest {

	private NamensAufloesung fenster;

	@Before
	public void oeffnen() {
		fenster = new NamensAufloesung();
	}

	@After
	public void schliessen() {
		fenster.dispose();
	}

	/**
	 * The caller picks T, so a mismatched field type fails only as a ClassCastException where the
	 * value is used.
	 */
	private <T> T feld(String name) throws Exception {
		java.lang.reflect.Field f = NamensAufloesung.class.getDeclaredField(name);
		f.setAccessible(true);
		@SuppressWarnings("unchecked")
		T wert = (T) f.get(fenster);
		return wert;
	}

	private void ausloesen(Component quelle) {
		quelle.dispatchEvent(new ActionEvent(quelle, ActionEvent.ACTION_PERFORMED, ""));
	}

	private void aufloesen(String name) throws Exception {
		TextField txtZiel = feld("txtZiel");
		txtZiel.setText(name);
		ausloesen(txtZiel);
	}

	@Test
	public void nameWirdAufgeloest() throws Exception {
		aufloesen("localhost");
		assertEquals("127.0.0.1", this.<Label>feld("labIP").getText());
		assertTrue(this.<Button>feld("butVerbinden").isEnabled());
	}

	@Test
	public void unbekannterNameBleibtGesperrt() throws Exception {
		// The .invalid top-level domain is reserved and never resolves.
		aufloesen("gibtsnicht.invalid");
		assertEquals("Unbekannter Host:gibtsnicht.invalid", this.<Label>feld("labIP").getText());
		assertFalse(this.<Button>feld("butVerbinden").isEnabled());
	}

	@Test
	public void verbindungWirdGetestet() throws Exception {
		aufloesen("127.0.0.1");
		ausloesen(feld("butVerbinden"));
		assertEquals("127.0.0.1 ist erreichbar.", this.<Label>feld("labErreichbar").getText());
	}

	@Test
	public void schliessenBeendetMitNull() throws Exception {
		// catchSystemExit traps System.exit and returns its status instead of ending the JVM.
		int code = catchSystemExit(() -> fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING)));
		assertEquals(0, code);
	}
}
