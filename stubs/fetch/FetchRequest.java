// Stand-in for remote config's fetch request.
package fetch;

public class FetchRequest {
}
