// Stands in for Kotlin's kotlin.random.AbstractPlatformRandom under the name RandomProvider
// extends; RandomSource holds it.
package app.random;

public abstract class RandomBase extends RandomSource {
}
