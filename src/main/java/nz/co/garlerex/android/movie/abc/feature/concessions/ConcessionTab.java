/*
 * Plain data holder for one tab of concession items, with its id and name.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

public class ConcessionTab
{
    public Integer Id;
    public String Name;
    public ConcessionItem[] ConcessionItems;
}
