package unnamed;

/**
 * Period whose values are read either by field type or by index, with size giving the number of
 * fields.
 */
public interface ReadablePeriod {
   int get(PeriodFieldType type);

   PeriodFieldType getFieldType(int index);

   PeriodKind getPeriodType();

   int getValue(int index);

   int size();
}
