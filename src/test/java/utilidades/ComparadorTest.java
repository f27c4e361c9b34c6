/*
 * Checks that amount text reads back the same under any default locale and that Comparador orders
 * numbers as numbers and other text as text.
 */
package utilidades;

import static org.junit.jupiter.api.Assertions.*;

import Util.utGen;
import java.util.Locale;
import org.junit.jupiter.api.Test;

class ComparadorTest {

    @Test
    void importeVuelveAlMismoNumeroEnCualquierLocale() {
        // The default locale is global, so it is restored in finally for later tests.
        Locale antes = Locale.getDefault();
        try {
            for (Locale locale : new Locale[]{Locale.US, Locale.GERMANY, Locale.FRANCE}) {
                Locale.setDefault(locale);
                utGen ut = new utGen();
                assertEquals("1.234.567,89", ut.cambDecimal(1234567.891));
                assertEquals(1234567.89, ut.cambNumero(ut.cambDecimal(1234567.891)));
            }
        } finally {
            Locale.setDefault(antes);
        }
        assertThrows(NumberFormatException.class, () -> new utGen().cambNumero("2026/01/10"));
    }

    @Test
    void numerosComoNumerosYLoDemasComoTexto() {
        Comparador c = new Comparador();
        assertTrue(c.compare(9, 10) < 0);
        assertTrue(c.compare("900,00", "10.000,00") < 0);
        assertTrue(c.compare("hansa", "TOYOTA") < 0);
        assertEquals(0, c.compare("Toyota", "TOYOTA"));
        assertTrue(c.compare("2026-01-10 10:00:00", "2026-02-01 00:00:00") < 0);
        // 9a is not wholly a number, so both compare as text and 1 sorts before 9.
        assertTrue(c.compare("10", "9a") < 0);
    }
}
