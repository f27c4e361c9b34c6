package utilidades;

import Util.utGen;

import java.util.Comparator;

/**
 * Sorts a table column: two cells whose whole text is a number (an id, a cantidad, an amount of
 * utGen.cambDecimal) compare as numbers, any other two as text, ignoring case.
 */
public class Comparador implements Comparator<Object> {

    private final utGen ut = new utGen();

    @Override
    public int compare(Object o1, Object o2) {
        String texto1 = o1.toString().trim();
        String texto2 = o2.toString().trim();
        try {
            return Double.compare(ut.cambNumero(texto1), ut.cambNumero(texto2));
        } catch (NumberFormatException e) {
            return texto1.compareToIgnoreCase(texto2);
        }
    }
}
