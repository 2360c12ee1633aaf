#!/usr/bin/env python3
# Stand-in for the servers the first-launch lookup asks, which can't be had here: the checker and
# the logger (apps_server_side/checker/ and apps_server_side/logger/), and the IP-quality service
# (api/json/ip/<key>). The checker answers from a JSON file (stubs/checker.json, or the path in
# CHECKER_FILE); the logger prints what it receives. Port: STUB_PORT, 8089 by default, as the
# app's server_address and ipq_address settings say.
import ipaddress, json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
CHECKER_FILE = os.environ.get('CHECKER_FILE', os.path.join(HERE, 'checker.json'))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        params = dict(parse_qsl(url.query, keep_blank_values=True))
        if url.path.rstrip('/') == '/apps_server_side/checker':
            print('checker asked:', json.dumps(params), flush=True)
            with open(CHECKER_FILE, 'rb') as f:
                self.answer(200, f.read())
        elif url.path.rstrip('/') == '/apps_server_side/logger':
            print('logger received:', json.dumps(params, indent=1), flush=True)
            self.answer(200, b'{"status":"ok"}')
        elif url.path.startswith('/api/json/ip/'):
            self.answer(200, json.dumps(self.ip_quality(url.path.rsplit('/', 1)[1])).encode())
        else:
            self.answer(404, b'{"status":"not found"}')

    def ip_quality(self, key):
        # Judges the caller's own address: loopback and private networks are no proxy and no risk.
        address = ipaddress.ip_address(self.client_address[0])
        local = address.is_private or address.is_loopback
        return {'success': bool(key), 'ip': str(address), 'proxy': not local, 'vpn': False,
                'fraud_score': 0 if local else 50}

    def answer(self, status, body):
        self.send_response(status)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(os.environ.get('STUB_PORT', '8089'))
    print(f'stub server on localhost:{port}', flush=True)
    ThreadingHTTPServer(('localhost', port), Handler).serve_forever()
