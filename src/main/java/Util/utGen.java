/*
 * Helpers for the forms: amounts turned to and from fixed-format text, the local host name, and a
 * PDF copy of a JTable. cambNumero reads exactly what cambDecimal writes, which is what lets
 * utilidades.Comparador sort amount columns as numbers.
 */
package Util;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Component;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.JTable;

public class utGen {

    /**
     * Amounts are shown as 1.234,50 on every machine, so the text reads back the same.
     */
    private static DecimalFormat formato() {
        // A new format on each call keeps callers from sharing one DecimalFormat instance;
        // 1234567.891 becomes 1.234.567,89 whatever the default locale.
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("es", "CL")));
    }

    public String cambDecimal(double numero) {
        return formato().format(numero);
    }

    /**
     * Reads back a text of cambDecimal, or a plain whole number; any other text throws
     * NumberFormatException.
     */
    public double cambNumero(String texto) {
        ParsePosition pos = new ParsePosition(0);
        Number numero = formato().parse(texto, pos);
        // A null result means no number at the start, as for an empty text; an index short of the
        // end means trailing text, as in 9a, where parsing stops at 1 of 2.
        if (numero == null || pos.getIndex() != texto.length()) {
            throw new NumberFormatException(texto);
        }
        return numero.doubleValue();
    }

    public String nombrePC() throws UnknownHostException {
        return InetAddress.getLocalHost().getHostName();
    }

    /**
     * Asks for the file over parent, then writes the title, the headers and the rows the table
     * shows, in their shown order.
     */
    public void exportarTablaAPDF(JTable tabla, Component parent, String titulo) {
        JFileChooser chooser = new JFileChooser();
        // Cancelling or closing the chooser writes nothing.
        if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // Landscape A4, so wide tables get more room.
        Document documento = new Document(PageSize.A4.rotate());
        try (FileOutputStream out = new FileOutputStream(chooser.getSelectedFile());) {
            PdfWriter.getInstance(documento, out);
            documento.open();
            documento.add(new Paragraph(titulo));
            Font letra = new Font(Font.HELVETICA, 6);
            // One PDF column per table column; cells are added row by row and wrap to a new row
            // after each full set.
            PdfPTable pdf = new PdfPTable(tabla.getColumnCount());
            pdf.setWidthPercentage(100);
            for (int col = 0; col < tabla.getColumnCount(); col++) {
                pdf.addCell(new Phrase(tabla.getColumnName(col), letra));
            }
            for (int row = 0; row < tabla.getRowCount(); row++) {
                for (int col = 0; col < tabla.getColumnCount(); col++) {
                    // JTable indexes are view indexes, so sorting and the columns in view shape
                    // the output; null cells print empty.
                    Object valor = tabla.getValueAt(row, col);
                    pdf.addCell(new Phrase(valor == null ? "" : valor.toString(), letra));
                }
            }
            documento.add(pdf);
            // Closing the document writes out the PDF before the try closes the stream.
            documento.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
