package unnamed;

/**
 * Maps one ResultPair to another (DispatchHandler case 22): a type of a library whose owner is not
 * identified; the library implements it.
 */
public interface ResultMapper {
    ResultPair map(ResultPair pair);
}
