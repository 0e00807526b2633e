/*
 * Draws one fixed line of text near the top-left corner for any page requested, ignoring format
 * and index.
 */
package com.it.piv.print.invoice;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public class PIVPrintable implements Printable {

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {

        graphics.drawString("This is a test print of PIV ", 30, 45);
        // PAGE_EXISTS is returned for every index, so the caller must limit the page count.
        return Printable.PAGE_EXISTS;
    }

}
