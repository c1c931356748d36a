// Stands in for Play services' CancellationToken under its obfuscated name: the token a request
// is given; a cancelled one has b set (see b_2).
package o4;

public class q_2 extends b_2 {
}
