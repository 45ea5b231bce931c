/*
 * An AWT window that resolves a typed host name to an IP address and then tests whether that
 * address answers within three seconds. The constructor builds a five-row panel and wires both
 * Enter in the text field and the first button to nameAufloesen. That method stores the resolved
 * InetAddress in adresse and its text form in strIP. The test button is enabled only after a
 * successful lookup, so its handler always reads the address from the last successful resolution.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class NamensAufloesung extends Frame {

	public static void main(String[] args) {
		new NamensAufloesung();
	}
	private TextField txtZiel;
	private Button butNameAufloesen;
	private Label labIP;
	private Button butVerbinden;
	private Label labErreichbar;
	private InetAddress adresse;

	private String strIP;

	public NamensAufloesung() {
		txtZiel = new TextField("www.google.de");
		butNameAufloesen = new Button("Name auflösen");
		labIP = new Label("", Label.CENTER);
		butVerbinden = new Button("Verbindung testen");
		labErreichbar = new Label("", Label.CENTER);

		setLayout(new BorderLayout());

		Panel panOben = new Panel(new GridLayout(5, 1));

		add(panOben, BorderLayout.NORTH);

		Panel panZiel = new Panel(new BorderLayout());
		panZiel.add(new Label("Zieladresse:", Label.RIGHT), BorderLayout.WEST);
		panZiel.add(txtZiel, BorderLayout.CENTER);
		panOben.add(panZiel);

		panOben.add(butNameAufloesen);

		Panel panIP = new Panel(new BorderLayout());
		panIP.add(new Label("                  IP:", Label.RIGHT), BorderLayout.WEST);
		panIP.add(labIP, BorderLayout.CENTER);
		panOben.add(panIP);

		panOben.add(butVerbinden);
		// Stays disabled until a lookup succeeds, because the test handler calls a method on
		// adresse, which is null before then.
		butVerbinden.setEnabled(false);
		
		panOben.add(labErreichbar);		
		
		setSize(400, 200);
		setTitle("Namensaufloesung");
		setResizable(false);
		setVisible(true);

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setVisible(false);
				dispose();
				System.exit(0);
			}
		});

		txtZiel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				nameAufloesen();
			}
		});

		butNameAufloesen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				nameAufloesen();
			}
		});

		butVerbinden.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				labErreichbar.setText("Teste Verbindung zu " + strIP + " ....");
				
				try {
					// Waits up to 3000 ms for an answer. On IOException the label keeps showing
					// the testing message.
					if (adresse.isReachable(3000))
						labErreichbar.setText(strIP+" ist erreichbar.");
					else
						labErreichbar.setText(strIP+" ist nicht erreichbar.");

				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	private void nameAufloesen() {

		// Clear the old state first, so a previous reachability result and an enabled test button
		// never carry over to a new name.
		butVerbinden.setEnabled(false);
		labErreichbar.setText("");

		String strName = txtZiel.getText();

		labIP.setText("Versuche, den Namen " + strName + " aufzulsen....");

		// Namen auflösen....

		try {
			// Holt die IP Adresse vom Host strName
			adresse = InetAddress.getByName(strName);
			// Holt den repräsentativen IP String des Hosts
			strIP = adresse.getHostAddress();
			labIP.setText(strIP);
			butVerbinden.setEnabled(true);
		} catch (UnknownHostException error) {
			// After a failed lookup, strIP holds an error text instead of an address, and the test
			// button is disabled so that text is never tested.
			strIP = "Unbekannter Host:" + strName;
			labIP.setText(strIP);
			butVerbinden.setEnabled(false);
		}
	}
}
