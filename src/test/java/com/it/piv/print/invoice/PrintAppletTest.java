/*
 * Tests the print applet and its printable. A helper runs a print action and polls the PDF folder
 * in the user's home directory for files written after the action began. Two tests print through
 * the applet and check the resulting files, and one renders the printable into an image.
 */
package com.it.piv.print.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;

import javax.swing.Timer;

import org.junit.Test;

public class PrintAppletTest {

	/**
	 * Polls at most ten times, a second apart, and stops at the first non-empty listing; listFiles
	 * gives null for a missing folder, so an empty array is returned instead.
	 */
	private File[] printed(Runnable print) throws InterruptedException {
		long start = System.currentTimeMillis();
		print.run();
		File[] files = null;
		// CUPS writes the file a moment after print returns.
		for (int i = 0; i < 10 && (files == null || files.length == 0); i++) {
			Thread.sleep(1000);
			files = new File(System.getProperty("user.home"), "PDF").listFiles(file -> file.lastModified() >= start);
		}
		return files == null ? new File[0] : files;
	}

	@Test
	public void okPrintsOnePage() throws Exception {
		PrintApplet applet = new PrintApplet();
		File[] files = printed(() -> applet.button1.dispatchEvent(new ActionEvent(applet.button1, ActionEvent.ACTION_PERFORMED, "OK")));
		assertEquals(1, files.length);
		// ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text.
		assertTrue(new String(Files.readAllBytes(files[0].toPath()), "ISO-8859-1").contains("MediaBox [0 0 650 555]"));
	}

	@Test
	public void cancellingTheDialogPrintsNothing() throws Exception {
		// Fires every 500 ms on the event thread and closes each showing window, so the print
		// dialog is dismissed rather than confirmed.
		Timer closer = new Timer(500, e -> {
			for (Window window : Window.getWindows())
				if (window.isShowing())
					window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
		});
		closer.start();
		assertEquals(0, printed(() -> new PrintApplet().print(true)).length);
		closer.stop();
	}

	@Test
	public void pivPrintableDrawsTheLine() throws Exception {
		BufferedImage image = new BufferedImage(650, 555, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = image.createGraphics();
		// The default colour is white.
		g2d.fillRect(0, 0, 650, 555);
		g2d.setColor(Color.BLACK);
		assertEquals(Printable.PAGE_EXISTS, new PIVPrintable().print(g2d, new PageFormat(), 0));
		int dark = 0;
		// Counts pixels whose blue channel is below 128 in the band x 30 to 249, y 30 to 48.
		for (int x = 30; x < 250; x++)
			for (int y = 30; y <= 48; y++)
				if ((image.getRGB(x, y) & 0xFF) < 128)
					dark++;
		assertTrue(dark > 50);
	}
}
