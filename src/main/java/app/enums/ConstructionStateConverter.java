package app.enums;

/**
 * The construction state reader under the name the construction DAO calls; the mapping is
 * state.ConstructionStateConverter's.
 */
public class ConstructionStateConverter extends state.ConstructionStateConverter {
}
