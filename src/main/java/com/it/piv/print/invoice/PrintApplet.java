/*
 * An applet showing a label and an OK button, where pressing the button prints one page drawn by
 * PIVPrintable without showing a dialog. The print method builds a Book holding a single
 * custom-sized portrait page and hands it to a PrinterJob.
 */
package com.it.piv.print.invoice;

import java.applet.Applet;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

public class PrintApplet extends Applet implements ActionListener {
	  Label label1 = new Label("Hello World.");
	  Button button1 = new Button("OK");
	  
	private static final long serialVersionUID = 1L;

	public void init() {
		
	}


	public PrintApplet() throws HeadlessException {
		   setLayout(new FlowLayout());
			    add(label1);
			    add(button1);
			    button1.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		print(false);
		System.out.println("hi applet");
		
	}

	public void print(boolean showDialog) {
		PrinterJob printerJob = PrinterJob.getPrinterJob();
		Book book = new Book();
		PageFormat pageFormat = new PageFormat();
		pageFormat.setOrientation(PageFormat.PORTRAIT);
		Paper paper = new Paper();
		// Paper units are points, 1/72 inch, so this is roughly 9 by 7.7 inches.
		paper.setSize(650D, 555D);
		double margin = 0.0D;
		// A zero margin makes the imageable area cover the entire sheet.
		paper.setImageableArea(margin, margin, paper.getWidth(), paper.getHeight());
		pageFormat.setPaper(paper);
		// The Book holds exactly one page, which keeps PIVPrintable to a single page.
		book.append(new PIVPrintable(), pageFormat);
		printerJob.setPageable(book);
		boolean doPrint = true;
		// If the user cancels the dialog, it returns false and nothing is printed.
		if (showDialog)
			doPrint = printerJob.printDialog();
		else
			doPrint = true;
		if (doPrint)
			try {
				printerJob.print();
			} catch (PrinterException exception) {
				// Failures are only written to standard error, and the caller gets no signal.
				System.err.println("Printing error: " + exception);
			}
	}

}
