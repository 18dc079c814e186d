/*
 * Reports whether a string parses as a decimal int; when Integer.parseInt throws, including for
 * null, it logs at debug level and returns false.
 */
package nz.co.garlerex.android.movie.abc.utils;

import unnamed.Logger;

public class ParsingUtils
{
    public static boolean canParseStringToInt(String strValue)
    {
        boolean rc = false;
        
        try {
            Integer.parseInt(strValue);
            rc = true;
        }
        catch (NumberFormatException nfe) {
            Logger.root.debug("Value of String '" + strValue + "' cannot be parsed to an int.");
        }
        
        return rc;
    }
}
