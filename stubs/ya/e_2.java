// Stand-in for Firebase encoders' object encoder (short name): an encoder writing into an s7.c_2 context.
package ya;

public interface e_2<T> extends b_2<T, s7.c_2> {
}
