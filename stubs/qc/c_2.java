// Stand-in for Crashlytics' HTTP request factory (short name).
package qc;

public class c_2 {
}
