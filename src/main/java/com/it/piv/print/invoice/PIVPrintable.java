package com.it.piv.print.invoice;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public class PIVPrintable implements Printable {

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {

        Graphics2D g2d = (Graphics2D)graphics;
        
        g2d.drawString("This is a test print of PIV ", 30, 45);
        // Reports a page for every index, so only a one-page Book keeps calls to index 0.
        return Printable.PAGE_EXISTS;
    }

}
